package unnamed;

public abstract class StringPacking {

	public abstract boolean compareEdge(NodeRef e0, EdgeRef e1, EdgeRef e2);

	public abstract boolean compareValues(NodeRef nodeRef, Object o0, Object o1);

	public abstract boolean compareNodes(NodeRef e0, NodeRefLink n1, NodeRefLink n);

	public abstract Object createVarHandle();

	public abstract void linkNodes(NodeRefLink n0, NodeRefLink n1);

	public abstract void setOwner(NodeRefLink l0, Thread t);

	public abstract StringPacking bindCallback(String key, Consumer callback);

	/**
	 * Combines the chars at index and index + 1 into one int,
	 * the first shifted left by 7 bits.
	 */
	public static final int readPairAt(int index, String item) {
		// Example: 'A' (65) and 'B' (66) give 65 * 128 + 66 = 8386. index + 1 must be below the
		// length, or charAt throws.
		return (item.charAt(index) << 7) + item.charAt(index + 1);
	}
}
