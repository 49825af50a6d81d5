/*
 * A list node holding a long key, a value and links in both directions.
 */
package list;

public final class EntryNode {
	public Object value;
	public long key;
	public EntryNode prev;
	public EntryNode next;
}
