/*
 * Abstract list iterator that rejects every change: add, remove and set throw
 * UnsupportedOperationException, and traversal is left to subclasses.
 */
package app.location.internal;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {
	@Override
	@Deprecated
	public final void add(Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final void set(Object element) {
		throw new UnsupportedOperationException();
	}
}
