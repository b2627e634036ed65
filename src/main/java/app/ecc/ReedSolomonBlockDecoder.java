package app.ecc;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

public final class ReedSolomonBlockDecoder {
    public final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    /**
     * <p>Corrects errors in place in a block of received codewords, which include both data and
     * error-correction codewords, using the error-correction codewords.</p>
     *
     * @param received                        data and error-correction codewords, corrected in place
     * @param dataSubsetArrayPadding          offset of the first codeword in {@code received}
     * @param dataSubsetArrayLength           number of data codewords
     * @param numECCodewords                  number of error-correction codewords
     * @param dataSubsetArrayInterleaveStride 0 to use all codewords, 1 for the even-indexed ones,
     *                                        2 for the odd-indexed ones
     * @throws ChecksumException if decoding failed for any reason
     */
    public void correctErrors(byte[] received, int dataSubsetArrayPadding, int dataSubsetArrayLength, int numECCodewords, int dataSubsetArrayInterleaveStride)
            throws ChecksumException {

        // Total codewords in the block, e.g. 10 data + 6 error-correction = 16.
        final int numBlocks = dataSubsetArrayLength + numECCodewords;
        // Strides 1 and 2 keep half the codewords, so the array and the error-correction count are
        // halved: 16 codewords give 8 ints checked with 3 codewords.
        final int numInterleavedBlocks = dataSubsetArrayInterleaveStride !=0?2:1;
        // modes 1 and 2 only use every other codeword
        int[] ints = new int[numBlocks/numInterleavedBlocks];

        //Deinterleaving
        for(int i = 0; i < numBlocks;i++){
            // & 0xFF turns the signed byte into 0..255; byte -1 becomes 255.
            if( dataSubsetArrayInterleaveStride ==0 ) {
            ints[i/numInterleavedBlocks] = received[i+dataSubsetArrayPadding] & 0xFF;
        }else if(i%2 == dataSubsetArrayInterleaveStride -1){
            // i % 2 == stride - 1 picks even indices for stride 1 and odd ones for stride 2; index
            // i goes to slot i/2, e.g. i = 5 with stride 2 lands in slot 2.
            ints[i/numInterleavedBlocks] = received[i+dataSubsetArrayPadding] & 0xFF;
        }
        }
        try {
            decoder.decode(ints, numECCodewords/numInterleavedBlocks);
        } catch (ReedSolomonException ignored) {
            // Every decoding failure reaches the caller as a ChecksumException; the original cause
            // is dropped.
            throw ChecksumException.getChecksumInstance();
        }
        
        //Interleaving
        for(int i = 0; i < dataSubsetArrayLength;i++){
            // Only data codewords are written back; the error-correction bytes in received keep
            // their values, and the byte cast keeps the low 8 bits.
            if( dataSubsetArrayInterleaveStride ==0 ) {
                received[i+dataSubsetArrayPadding] = (byte) ints[i/numInterleavedBlocks];
            }else if(i%2 == dataSubsetArrayInterleaveStride -1){
                received[i+dataSubsetArrayPadding] = (byte) ints[i/numInterleavedBlocks];
            }
        }
    }

}
