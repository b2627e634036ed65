/*
 * Decodes a bit stream into text, one segment at a time. decodeAllCodes repeatedly calls
 * decodeSegment, passes each segment's collected data to ByteDecoder.decode and appends any
 * non-null result, stopping once a segment leaves the position unchanged. decodeSegment drives a
 * shared cursor whose position and mode persist between calls. It reads characters in the current
 * mode (numeric, alphanumeric or an extended set), switches mode when it meets a switch pattern,
 * and stops at a '$' terminator, at a numeric value of 10, or where nothing more can be read. The
 * cursor and text buffer are reused fields, so calls on one instance must not overlap.
 */
package app.qr;

import bits.BitSource;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class QrSegmentDecoder {
    /**
     * Holds the read position and the current mode; decodeSegment resets the position on each call
     * but keeps the mode left by the previous segment.
     */
    public final ParseCursor cursor = new ParseCursor();
    /**
     * Collects the characters of the current segment; it is cleared at the start of every
     * decodeSegment call, so its content is only valid until the next call.
     */
    public final StringBuilder text = new StringBuilder();
    public final BitSource bits;

    public QrSegmentDecoder(BitSource bitSource) {
        this.bits = bitSource;
    }

    public final int readBits(int position, int count) {
        return extractBits(this.bits, position, count);
    }

    /**
     * Packs count bits starting at position into an int, with the first bit most significant.
     * Example with count 5 and bits 0,0,1,1,1: offsets 2, 3 and 4 add 4, 2 and 1, giving 7. A
     * count of 0 returns 0, and unset bits add nothing.
     */
    public static int extractBits(BitSource bitSource, int position, int count) {
        int value = 0;
        for (int i = 0; i < count; ++i) {
            if (!bitSource.isSet(position + i)) continue;
            value |= 1 << count - i - 1;
        }
        return value;
    }

    /**
     * True only when three bits exist at position and none of them is set; with fewer than three
     * bits left it returns false, even if the remaining bits are zero.
     */
    public final boolean hasZeroBits(int position) {
        int end = position + 3;
        if (end > this.bits.size) {
            return false;
        }
        while (position < end) {
            if (this.bits.isSet(position)) {
                return false;
            }
            ++position;
        }
        return true;
    }

    /**
     * Checks up to five bits for the pattern 0,0,1,0,0: the bit at offset 2 must be set and all
     * others unset. Near the end it checks only the bits that exist, so with three bits left 0,0,1
     * already matches; it is false when no bit remains at position.
     */
    public final boolean isPaddingAhead(int position) {
        if (position + 1 > this.bits.size) {
            return false;
        }
        for (int i = 0; i < 5 && i + position < this.bits.size; ++i) {
            if (i == 2) {
                if (this.bits.isSet(position + i)) continue;
                return false;
            }
            if (!this.bits.isSet(position + i)) continue;
            return false;
        }
        return true;
    }

    /**
     * Appends to the caller's builder and returns its full content. The last segment's data is
     * appended before the stop check, and the loop ends when a segment returns the position it
     * started from, so a segment that consumes no bits ends decoding.
     */
    public final String decodeAllCodes(StringBuilder stringBuilder, int nextPosition) throws NotFoundException, FormatException {
        String symbol = null;
        while (true) {
            DecodeResult decodeResult = this.decodeSegment(nextPosition, symbol);
            String parsed = ByteDecoder.decode(decodeResult.data);
            if (parsed != null) {
                stringBuilder.append(parsed);
            }
            // A symbol carried out of a numeric end value becomes the first text of the next
            // segment, not part of this one's data.
            symbol = decodeResult.hasSymbol ? String.valueOf(decodeResult.symbol) : null;
            int position = decodeResult.nextPosition;
            if (nextPosition == position) {
                return stringBuilder.toString();
            }
            nextPosition = position;
        }
    }

    /**
     * Reads characters from position until the segment ends, then returns the end position with
     * the collected text and any carried symbol. Each pass of the outer loop decodes in the
     * cursor's current mode; a mode switch moves the cursor and the loop runs again in the new
     * mode, while a pass that ends the segment or moves nothing returns.
     */
    public final DecodeResult decodeSegment(int position, String next) throws FormatException {
        this.text.setLength(0);
        if (next != null) {
            this.text.append(next);
        }
        this.cursor.position = position;
        // Modes: 1 numeric, 2 alphanumeric, 3 extended character set.
        while (true) {
            int before = this.cursor.position;
            int mode = this.cursor.mode;
            SegmentResult segmentResult;
            if (mode == 2) {
                while (true) {
                    int start = this.cursor.position;
                    boolean isStillAlpha;
                    // Alphanumeric reading: a 5-bit value in 5–15 or a 6-bit value in 16–62 counts
                    // as a character; anything else, or too few bits, ends this run.
                    if (start + 5 <= this.bits.size) {
                        int value = this.readBits(start, 5);
                        if (value >= 5 && value < 16) {
                            isStillAlpha = true;
                        } else if (start + 6 > this.bits.size) {
                            isStillAlpha = false;
                        } else {
                            value = this.readBits(start, 6);
                            isStillAlpha = value >= 16 && value < 63;
                        }
                    } else {
                        isStillAlpha = false;
                    }
                    if (isStillAlpha) {
                        // A '$' ends the segment with the text so far and marks it last; any other
                        // character is appended and the loop reads on.
                        AlphaNumericValue alphaNumericValue = this.getAlphaNumericValue(this.cursor.position);
                        this.cursor.position = alphaNumericValue.nextPosition;
                        if (alphaNumericValue.character != '$') {
                            this.text.append(alphaNumericValue.character);
                            continue;
                        }
                        DecodeResult decodeResult = new DecodeResult(this.cursor.position, this.text.toString());
                        segmentResult = new SegmentResult(decodeResult, true);
                    } else {
                        // Not a character: three zero bits switch to numeric and are skipped. A
                        // 0,0,1,0,0 pattern switches to the extended set and skips five bits, or
                        // jumps to the end when fewer than six remain. Otherwise mode and position
                        // stay as they are, which makes the outer loop return.
                        if (this.hasZeroBits(this.cursor.position)) {
                            this.cursor.advance(3);
                            this.cursor.mode = 1;
                        } else if (this.isPaddingAhead(this.cursor.position)) {
                            if (this.cursor.position + 5 < this.bits.size) {
                                this.cursor.advance(5);
                            } else {
                                this.cursor.position = this.bits.size;
                            }
                            this.cursor.mode = 3;
                        }
                        // This empty result is not last, so whether decoding continues depends
                        // only on whether the cursor moved.
                        segmentResult = new SegmentResult();
                    }
                    break;
                }
            } else if (mode == 3) {
                while (true) {
                    int start = this.cursor.position;
                    boolean isStillExtended;
                    // The extended set accepts a 5-bit value in 5–15, a 7-bit value in 64–115 or
                    // an 8-bit value in 232–252; each wider read is tried only when enough bits
                    // remain.
                    if (start + 5 <= this.bits.size) {
                        int value = this.readBits(start, 5);
                        if (value >= 5 && value < 16) {
                            isStillExtended = true;
                        } else if (start + 7 > this.bits.size) {
                            isStillExtended = false;
                        } else {
                            value = this.readBits(start, 7);
                            if (value >= 64 && value < 116) {
                                isStillExtended = true;
                            } else if (start + 8 > this.bits.size) {
                                isStillExtended = false;
                            } else {
                                value = this.readBits(start, 8);
                                isStillExtended = value >= 232 && value < 253;
                            }
                        }
                    } else {
                        isStillExtended = false;
                    }
                    if (!isStillExtended) {
                        // Same exits as alphanumeric mode, except that the five-bit pattern
                        // switches back to alphanumeric.
                        if (this.hasZeroBits(this.cursor.position)) {
                            this.cursor.advance(3);
                            this.cursor.mode = 1;
                        } else if (this.isPaddingAhead(this.cursor.position)) {
                            if (this.cursor.position + 5 < this.bits.size) {
                                this.cursor.advance(5);
                            } else {
                                this.cursor.position = this.bits.size;
                            }
                            this.cursor.mode = 2;
                        }
                        segmentResult = new SegmentResult();
                        break;
                    }
                    int value = this.readBits(start, 5);
                    AlphaNumericValue extendedValue;
                    // Value 15 is the '$' terminator; 5–14 become digits, e.g. 5 + 48 - 5 = 48,
                    // the char '0'.
                    if (value == 15) {
                        extendedValue = new AlphaNumericValue(start + 5, '$');
                    } else if (value >= 5 && value < 15) {
                        extendedValue = new AlphaNumericValue(start + 5, (char) (value + 48 - 5));
                    } else {
                        value = this.readBits(start, 7);
                        // 7-bit values map onto two letter ranges: 64 + 1 = 65 ('A') starts the
                        // first and 90 + 7 = 97 ('a') starts the second.
                        if (value >= 64 && value < 90) {
                            extendedValue = new AlphaNumericValue(start + 7, (char) (value + 1));
                        } else if (value >= 90 && value < 116) {
                            extendedValue = new AlphaNumericValue(start + 7, (char) (value + 7));
                        } else {
                            int character;
                            // 8-bit values 232–252 each map to one fixed character through this
                            // table; any other value throws FormatException.
                            switch (this.readBits(start, 8)) {
                                case 232: {
                                    character = 33;
                                    break;
                                }
                                case 233: {
                                    character = 34;
                                    break;
                                }
                                case 234: {
                                    character = 37;
                                    break;
                                }
                                case 235: {
                                    character = 38;
                                    break;
                                }
                                case 236: {
                                    character = 39;
                                    break;
                                }
                                case 237: {
                                    character = 40;
                                    break;
                                }
                                case 238: {
                                    character = 41;
                                    break;
                                }
                                case 239: {
                                    character = 42;
                                    break;
                                }
                                case 240: {
                                    character = 43;
                                    break;
                                }
                                case 241: {
                                    character = 44;
                                    break;
                                }
                                case 242: {
                                    character = 45;
                                    break;
                                }
                                case 243: {
                                    character = 46;
                                    break;
                                }
                                case 244: {
                                    character = 47;
                                    break;
                                }
                                case 245: {
                                    character = 58;
                                    break;
                                }
                                case 246: {
                                    character = 59;
                                    break;
                                }
                                case 247: {
                                    character = 60;
                                    break;
                                }
                                case 248: {
                                    character = 61;
                                    break;
                                }
                                case 249: {
                                    character = 62;
                                    break;
                                }
                                case 250: {
                                    character = 63;
                                    break;
                                }
                                case 251: {
                                    character = 95;
                                    break;
                                }
                                case 252: {
                                    character = 32;
                                    break;
                                }
                                default: {
                                    throw FormatException.getFormatInstance();
                                }
                            }
                            extendedValue = new AlphaNumericValue(start + 8, (char) character);
                        }
                    }
                    // The cursor moves past the 5, 7 or 8 bits read; '$' ends the segment as in
                    // alphanumeric mode, otherwise the character is appended.
                    this.cursor.position = extendedValue.nextPosition;
                    if (extendedValue.character == '$') {
                        DecodeResult decodeResult = new DecodeResult(this.cursor.position, this.text.toString());
                        segmentResult = new SegmentResult(decodeResult, true);
                        break;
                    }
                    this.text.append(extendedValue.character);
                }
            } else {
                while (true) {
                    int start = this.cursor.position;
                    boolean isStillNumeric;
                    // Numeric reading: with at least seven bits left, a group is numeric if any of
                    // its first four bits is set; with four to six bits left it is read as a final
                    // short group; with fewer than four it is not numeric.
                    if (start + 7 <= this.bits.size) {
                        boolean anySet = false;
                        for (int i = start; i < start + 3; i++) {
                            if (this.bits.isSet(i)) {
                                anySet = true;
                                break;
                            }
                        }
                        isStillNumeric = anySet || this.bits.isSet(start + 3);
                    } else {
                        isStillNumeric = start + 4 <= this.bits.size;
                    }
                    if (isStillNumeric) {
                        // Digit value 10 ends the segment; if the paired symbol is not also 10, it
                        // is carried out as the result's symbol for the next segment. E.g. a 7-bit
                        // 127 gives 119, digit 10 and symbol 9, so the segment ends and 9 is
                        // carried.
                        AlphaNumericNumericValue numericValue = this.getAlphaNumericNumericValue(start);
                        this.cursor.position = numericValue.nextPosition;
                        if (numericValue.digit == 10) {
                            DecodeResult decodeResult = numericValue.nextSymbol == 10
                                    ? new DecodeResult(numericValue.nextPosition, this.text.toString())
                                    : new DecodeResult(numericValue.nextPosition, this.text.toString(), numericValue.nextSymbol);
                            segmentResult = new SegmentResult(decodeResult, true);
                        } else {
                            // A normal digit is appended; its partner is appended too and reading
                            // continues, unless the partner is 10, which appends nothing more and
                            // ends the segment.
                            this.text.append(numericValue.digit);
                            if (numericValue.nextSymbol != 10) {
                                this.text.append(numericValue.nextSymbol);
                                continue;
                            }
                            DecodeResult decodeResult = new DecodeResult(this.cursor.position, this.text.toString());
                            segmentResult = new SegmentResult(decodeResult, true);
                        }
                    } else {
                        // Not numeric: if at least one bit remains and the next up to four bits
                        // are all unset, decoding switches to alphanumeric and skips four bits;
                        // otherwise nothing moves.
                        boolean toAlpha = false;
                        if (start + 1 <= this.bits.size) {
                            toAlpha = true;
                            for (int i = 0; i < 4 && i + start < this.bits.size; i++) {
                                if (this.bits.isSet(start + i)) {
                                    toAlpha = false;
                                    break;
                                }
                            }
                        }
                        if (toAlpha) {
                            this.cursor.mode = 2;
                            this.cursor.advance(4);
                        }
                        segmentResult = new SegmentResult();
                    }
                    break;
                }
            }
            // The condition reduces to last || !positionChanged. A pass that moved the cursor
            // without ending the segment has only switched mode, so the loop continues in the new
            // mode.
            boolean last = segmentResult.last;
            boolean positionChanged = before != this.cursor.position;
            if (!positionChanged && !last || last) {
                DecodeResult decoded = segmentResult.decoded;
                // A carried symbol is kept in the returned result; the position is the cursor's,
                // which already equals the decoded end.
                if (decoded != null && decoded.hasSymbol) {
                    return new DecodeResult(this.cursor.position, this.text.toString(), decoded.symbol);
                }
                return new DecodeResult(this.cursor.position, this.text.toString());
            }
        }
    }

    /**
     * Decodes one alphanumeric character: 5-bit 15 is '$' and 5–14 are digits; 6-bit values 32–57
     * map to value + 33 (32 gives 65, 'A'), 58–62 come from the table below, and any other value
     * throws IllegalStateException. The returned position is just past the 5 or 6 bits used.
     */
    private AlphaNumericValue getAlphaNumericValue(int position) {
        int character;
        int value = this.readBits(position, 5);
        if (value == 15) {
            return new AlphaNumericValue(position + 5, '$');
        }
        if (value >= 5 && value < 15) {
            return new AlphaNumericValue(position + 5, (char)(value + 48 - 5));
        }
        value = this.readBits(position, 6);
        if (value >= 32 && value < 58) {
            return new AlphaNumericValue(position + 6, (char)(value + 33));
        }
        switch (value) {
            default: {
                throw new IllegalStateException("Decoding invalid alphanumeric value: " + value);
            }
            case 62: {
                character = 47;
                break;
            }
            case 61: {
                character = 46;
                break;
            }
            case 60: {
                character = 45;
                break;
            }
            case 59: {
                character = 44;
                break;
            }
            case 58: {
                character = 42;
            }
        }
        return new AlphaNumericValue(position + 6, (char)character);
    }

    /**
     * Reads one numeric group. With seven bits available, value - 8 is split into two base-11
     * parts: a 7-bit 20 gives 12, digit 1 and symbol 1. With fewer bits, a 4-bit value v gives
     * digit v - 1 and symbol 10, or both 10 when v is 0, and the position jumps to the end of the
     * data.
     */
    private AlphaNumericNumericValue getAlphaNumericNumericValue(int position) {
        int end = position + 7;
        if (end > this.bits.size) {
            int value = this.readBits(position, 4);
            if (value == 0) {
                return new AlphaNumericNumericValue(this.bits.size, 10, 10);
            }
            return new AlphaNumericNumericValue(this.bits.size, value - 1, 10);
        }
        int value = this.readBits(position, 7) - 8;
        return new AlphaNumericNumericValue(end, value / 11, value % 11);
    }
}
