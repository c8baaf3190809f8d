package ads;

/**
 * The input a SampleOutput reads sample bytes from.
 */
public interface ByteReader {
}
