/*
 * Keeps nodes in order with a size count. unlink removes one node, and equality and hashing walk
 * the nodes from oldest to newest.
 */
package list;

import java.util.Objects;

// Doubly linked list behind a sentinel head; head.next is the oldest node, tail the newest.
public final class EntryList {
	public final EntryNode head = new EntryNode();
	public EntryNode tail = head;
	public int size;

	/**
	 * The node must be linked in this list and must not be head, whose prev is null; unlinking the
	 * last node moves tail back to its predecessor.
	 */
	public void unlink(EntryNode node) {
		node.prev.next = node.next;
		if (node.next != null) {
			node.next.prev = node.prev;
		} else {
			tail = node.prev;
		}
		node.prev = null;
		node.next = null;
		size--;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof EntryList)) return false;
		EntryList that = (EntryList) o;
		if (size != that.size) return false;
		EntryNode a = head.next;
		EntryNode b = that.head.next;
		while (a != null && b != null) {
			if (a.key != b.key || !Objects.equals(a.value, b.value)) return false;
			a = a.next;
			b = b.next;
		}
		return a == null && b == null;
	}

	@Override
	public int hashCode() {
		// Hashes keys only, which equal lists always share; keys 1 then 2 give 31*(31*1+1)+2 =
		// 994.
		int h = 1;
		for (EntryNode n = head.next; n != null; n = n.next) {
			h = 31 * h + Long.hashCode(n.key);
		}
		return h;
	}
}
