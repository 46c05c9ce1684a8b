/*
 * One-method contract turning a byte array into another, steered by an int of flags.
 */
package util.transform;

public interface ByteTransform {

	public byte[] apply(int flags, byte[] data);

}
