/*
 * Returns how many bytes were taken, which may be fewer than length.
 */
package ads;

/**
 * Takes up to length bytes of sample data from input and gives the count taken.
 */
public interface SampleOutput {
    int sampleData(ByteReader input, int length, boolean allowEndOfInput, int sampleDataPart);
}
