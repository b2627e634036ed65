/*
 * Decodes a Data Matrix symbol from a binarized image into a Result carrying text, raw bytes,
 * corner points and metadata. With the pure-barcode hint it measures one module from the top-left
 * dark run and samples a grid straight from the bounding box. Otherwise it asks Detector for a
 * rectangle, reorders the corners by counting black/white transitions along the edges, and
 * estimates and refines the fourth corner. It then rounds the module counts up to even numbers and
 * samples through a perspective transform. In both cases the sampled grid goes to the one shared
 * Decoder, and the outcome is wrapped with a Data Matrix format tag.
 */
package app.datamatrix;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.List;
import java.util.Map;

import barcode.BarcodeFormat;
import barcode.BinaryBitmap;
import barcode.DecodeHintType;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import common.BitMatrix;
import common.DecoderResult;
import common.GridSampler;

import decoder.Decoder;

import detector.Detector;

import transform.PerspectiveTransform;

public final class DataMatrixReader implements Reader {
    /**
     * Shared empty array reported as the result points on the pure-barcode path, where no corner
     * locations are measured.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    /**
     * Created once and reused for every decode call made on this reader.
     */
    public final Decoder decoder;

    public DataMatrixReader() {
        this.decoder = new Decoder();
    }

    /**
     * Only the presence of the PURE_BARCODE key matters, not its value, and a null map selects
     * detection. A symbol that cannot be located raises NotFoundException; checksum and format
     * failures come from the decoder.
     */
    @Override
    public final Result decode(BinaryBitmap bitmap, Map<DecodeHintType, ?> map) throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        if (map != null && map.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix matrix = bitmap.getBlackMatrix();
            int[] topLeftOnBit = matrix.getTopLeftOnBit();
            int[] bottomRightOnBit = matrix.getBottomRightOnBit();
            // Either end is null when the image has no dark pixel at all.
            if (topLeftOnBit == null || bottomRightOnBit == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            // The module size is the length of the dark run starting at the top-left on-bit.
            int width = matrix.width;
            int scanX = topLeftOnBit[0];
            int scanY = topLeftOnBit[1];
            while (scanX < width && matrix.get(scanX, scanY)) {
                scanX++;
            }
            // A run that reaches the right edge has no light pixel to end it, so the module size
            // cannot be measured.
            if (scanX == width) {
                throw NotFoundException.getNotFoundInstance();
            }
            // For example, a top-left on-bit at x=10 whose run ends at x=14 gives a module of 4
            // pixels.
            int module = scanX - topLeftOnBit[0];
            if (module == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int top = topLeftOnBit[1];
            int bottom = bottomRightOnBit[1];
            int left = topLeftOnBit[0];
            int right = bottomRightOnBit[0];
            // Integer division drops partial modules. With left=10, right=49 and module 4, the
            // width is 40/4 = 10 modules.
            int matrixWidth = ((right - left) + 1) / module;
            int matrixHeight = ((bottom - top) + 1) / module;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Sampling is offset by half a module so that each read lands near a module's center.
            // With module 4 and left=10, columns are read at x=12, 16, 20 and so on.
            int nudge = module / 2;
            int top2 = top + nudge;
            int left2 = left + nudge;
            BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
            for (int row = 0; row < matrixHeight; row++) {
                int rowOffset = (row * module) + top2;
                for (int col = 0; col < matrixWidth; col++) {
                    if (matrix.get((col * module) + left2, rowOffset)) {
                        bits.set(col, row);
                    }
                }
            }
            decoderResult = this.decoder.decode(bits);
            points = NO_POINTS;
        } else {
            BitMatrix image = bitmap.getBlackMatrix();
            Detector detector = new Detector(image);
            // The detector's four points are taken in the order 0, 1, 3, 2 as A, B, C and D.
            ResultPoint[] corners = detector.rectangleDetector.detect();
            ResultPoint pointA = corners[0];
            ResultPoint pointB = corners[1];
            ResultPoint pointC = corners[3];
            ResultPoint pointD = corners[2];
            int transAB = detector.transitionsBetween(pointA, pointB);
            int transBC = detector.transitionsBetween(pointB, pointC);
            int transCD = detector.transitionsBetween(pointC, pointD);
            int transDA = detector.transitionsBetween(pointD, pointA);
            // Order the corners by the side with the fewest transitions.
            ResultPoint[] sorted = {pointD, pointA, pointB, pointC};
            // Each test keeps the running minimum, and ties keep the earlier side. At the end, the
            // side with the fewest transitions runs from sorted[1] to sorted[2]. For example,
            // AB=9, BC=3, CD=5 and DA=7 leaves {A,B,C,D}, with side B–C as the minimum.
            if (transAB > transBC) {
                sorted[0] = pointA;
                sorted[1] = pointB;
                sorted[2] = pointC;
                sorted[3] = pointD;
                transAB = transBC;
            }
            if (transAB > transCD) {
                sorted[0] = pointB;
                sorted[1] = pointC;
                sorted[2] = pointD;
                sorted[3] = pointA;
            } else {
                transCD = transAB;
            }
            if (transCD > transDA) {
                sorted[0] = pointC;
                sorted[1] = pointD;
                sorted[2] = pointA;
                sorted[3] = pointB;
            }
            ResultPoint pointA2 = sorted[0];
            ResultPoint pointB2 = sorted[1];
            ResultPoint pointC2 = sorted[2];
            ResultPoint pointD2 = sorted[3];
            // The divisor for Detector.shiftPoint is four times the transition count plus one
            // along the A2–D2 side. Both ends of the B2–C2 side are shifted toward each other with
            // it.
            int shift = (detector.transitionsBetween(pointA2, pointD2) + 1) * 4;
            ResultPoint shiftedB = Detector.shiftPoint(pointB2, pointC2, shift);
            ResultPoint shiftedC = Detector.shiftPoint(pointC2, pointB2, shift);
            // If the shifted B has fewer transitions toward A2 than the shifted C has toward D2,
            // the order stays. Otherwise it rotates by one so that B2 comes first.
            if (detector.transitionsBetween(shiftedB, pointA2) < detector.transitionsBetween(shiftedC, pointD2)) {
                sorted[0] = pointA2;
                sorted[1] = pointB2;
                sorted[2] = pointC2;
                sorted[3] = pointD2;
            } else {
                sorted[0] = pointB2;
                sorted[1] = pointC2;
                sorted[2] = pointD2;
                sorted[3] = pointA2;
            }
            ResultPoint pointA3 = sorted[0];
            ResultPoint pointB3 = sorted[1];
            ResultPoint pointC3 = sorted[2];
            ResultPoint pointD3 = sorted[3];
            int transAD = detector.transitionsBetween(pointA3, pointD3);
            // Each type point is shifted with a divisor built from the transition count across the
            // opposite pair of corners. The counts from the two type points to D3 then set how far
            // the fourth-corner candidates are offset.
            ResultPoint topTypePoint = Detector.shiftPoint(pointA3, pointB3, (detector.transitionsBetween(pointB3, pointD3) + 1) * 4);
            ResultPoint bottomTypePoint = Detector.shiftPoint(pointC3, pointB3, (transAD + 1) * 4);
            int topSteps = detector.transitionsBetween(topTypePoint, pointD3);
            int bottomSteps = detector.transitionsBetween(bottomTypePoint, pointD3);
            float dX = pointD3.posX;
            float cX = pointC3.posX;
            float bX = pointB3.posX;
            float topDivisor = topSteps + 1;
            float dY = pointD3.posY;
            float cY = pointC3.posY;
            float bY = pointB3.posY;
            // The first candidate is D3 plus (C3 − B3)/(topSteps+1). For example, B3=(0,0),
            // C3=(100,0), D3=(100,100) and topSteps=3 give (125,100). The second candidate uses A3
            // − B3 and bottomSteps in the same way.
            ResultPoint topDimTypePoint = new ResultPoint((cX - bX) / topDivisor + dX, (cY - bY) / topDivisor + dY);
            float offsetX = pointA3.posX - bX;
            float bottomDivisor = bottomSteps + 1;
            float bottomDimY = (pointA3.posY - bY) / bottomDivisor + dY;
            ResultPoint bottomDimTypePoint = new ResultPoint(offsetX / bottomDivisor + dX, bottomDimY);
            // Pick the fourth corner from the two candidates.
            if (!detector.isValid(topDimTypePoint)) {
                if (!detector.isValid(bottomDimTypePoint)) {
                    topDimTypePoint = null;
                } else {
                    topDimTypePoint = bottomDimTypePoint;
                }
            } else if (detector.isValid(bottomDimTypePoint)) {
                int topToFirst = detector.transitionsBetween(topTypePoint, topDimTypePoint);
                int firstSum = detector.transitionsBetween(bottomTypePoint, topDimTypePoint) + topToFirst;
                int topToSecond = detector.transitionsBetween(topTypePoint, bottomDimTypePoint);
                if (firstSum <= detector.transitionsBetween(bottomTypePoint, bottomDimTypePoint) + topToSecond) {
                    topDimTypePoint = bottomDimTypePoint;
                }
            }
            sorted[3] = topDimTypePoint;
            if (sorted[3] == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            ResultPoint pointA4 = sorted[0];
            ResultPoint pointB4 = sorted[1];
            ResultPoint pointC4 = sorted[2];
            ResultPoint pointD4 = sorted[3];
            // Module counts are transitions plus one, rounded up to even because Data Matrix rows
            // and columns come in even counts. For example, 11 transitions give 12, and 12
            // transitions give 13, rounded to 14.
            int dimTopLeft = detector.transitionsBetween(pointA4, pointD4) + 1;
            ResultPoint shiftedTop = Detector.shiftPoint(pointA4, pointB4, (detector.transitionsBetween(pointC4, pointD4) + 1) * 4);
            ResultPoint shiftedRight = Detector.shiftPoint(pointC4, pointB4, dimTopLeft * 4);
            int dimensionTop = detector.transitionsBetween(shiftedTop, pointD4) + 1;
            int dimensionRight = detector.transitionsBetween(shiftedRight, pointD4) + 1;
            int correctedTop = (dimensionTop & 1) == 1 ? dimensionTop + 1 : dimensionTop;
            int correctedRight = (dimensionRight & 1) == 1 ? dimensionRight + 1 : dimensionRight;
            // The centroid of the four corners is passed with each corner to Detector.moveAway, so
            // every corner is adjusted relative to the same center.
            float centerXCorrected = (pointA4.posX + pointB4.posX + pointC4.posX + pointD4.posX) / 4.0f;
            float centerYCorrected = (pointA4.posY + pointB4.posY + pointC4.posY + pointD4.posY) / 4.0f;
            ResultPoint aCorrected = Detector.moveAway(pointA4, centerXCorrected, centerYCorrected);
            ResultPoint bCorrected = Detector.moveAway(pointB4, centerXCorrected, centerYCorrected);
            ResultPoint cCorrected = Detector.moveAway(pointC4, centerXCorrected, centerYCorrected);
            ResultPoint dCorrected = Detector.moveAway(pointD4, centerXCorrected, centerYCorrected);
            // Each corner is then shifted along both of its adjacent sides. The divisors are four
            // times the even module counts, so denser symbols get smaller shifts.
            int shiftRight = correctedRight * 4;
            ResultPoint aShifted = Detector.shiftPoint(aCorrected, bCorrected, shiftRight);
            int shiftTop = correctedTop * 4;
            ResultPoint[] finalCorners = {Detector.shiftPoint(aShifted, dCorrected, shiftTop),
                    Detector.shiftPoint(Detector.shiftPoint(bCorrected, aCorrected, shiftRight), cCorrected, shiftTop),
                    Detector.shiftPoint(Detector.shiftPoint(cCorrected, dCorrected, shiftRight), bCorrected, shiftTop),
                    Detector.shiftPoint(Detector.shiftPoint(dCorrected, cCorrected, shiftRight), aCorrected, shiftTop)};
            ResultPoint aResult = finalCorners[0];
            ResultPoint bResult = finalCorners[1];
            ResultPoint cResult = finalCorners[2];
            ResultPoint dResult = finalCorners[3];
            // The dimensions are recounted on the final corners and again rounded up to even.
            // correctedTop and correctedRight only set the shift divisors above.
            int finalDimX = detector.transitionsBetween(aResult, dResult) + 1;
            int finalDimY = detector.transitionsBetween(cResult, dResult) + 1;
            if ((finalDimX & 1) == 1) {
                finalDimX++;
            }
            if ((finalDimY & 1) == 1) {
                finalDimY++;
            }
            // Nearly square symbols are sampled as squares.
            if (finalDimX * 4 < finalDimY * 6 && finalDimY * 4 < finalDimX * 6) {
                finalDimX = Math.max(finalDimX, finalDimY);
                finalDimY = finalDimX;
            }
            // Module centers from 0.5 to dimension−0.5 are mapped onto the image corners in the
            // order a, d, c, b.
            float dimensionCorrectedX = ((float) finalDimX) - 0.5f;
            float dimensionCorrectedY = ((float) finalDimY) - 0.5f;
            BitMatrix sampled = GridSampler.sampleGrid(image, finalDimX, finalDimY,
                    PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, dimensionCorrectedX, 0.5f, dimensionCorrectedX, dimensionCorrectedY, 0.5f, dimensionCorrectedY,
                    aResult.posX, aResult.posY, dResult.posX, dResult.posY, cResult.posX, cResult.posY, bResult.posX, bResult.posY));
            points = new ResultPoint[]{aResult, bResult, cResult, dResult};
            decoderResult = this.decoder.decode(sampled);
        }
        String data = decoderResult.text;
        byte[] rawDataBytes = decoderResult.rawBytes;
        Result newResult = new Result(data, rawDataBytes, points, BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.byteSegments;
        if (byteSegments != null) {
            newResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            newResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // The identifier is "]d" followed by the decoder's modifier, so a modifier of 1 gives
        // "]d1".
        newResult.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.symbologyModifier);
        return newResult;
    }

    /**
     * Nothing is cleared here; the same Decoder instance stays in use for later calls.
     */
    @Override
    public final void reset() {
    }
}
