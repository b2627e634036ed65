/*
 * Fixed-length list backed directly by the array given to the constructor, with offset 0 and a
 * length equal to that array's length.
 */
package app.location.internal;

import java.util.Objects;

import text.CameraUpdateFactory;

public final class RegularImmutableList extends ImmutableCollectionBase {
	public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0]);
	public final transient int length;
	public final transient Object[] elements;

	@Override
	public final int copyInto(Object[] dst) {
		// dst must hold at least length elements starting at index 0, or System.arraycopy throws
		// IndexOutOfBoundsException.
		System.arraycopy(this.elements, 0, dst, 0, this.length);
		return this.length;
	}

	@Override
	public final int getLength() {
		return this.length;
	}

	@Override
	public final int getOffset() {
		return 0;
	}

	@Override
	public final Object[] internalArray() {
		// Returns the backing array itself, so writing to it changes this list.
		return this.elements;
	}

	@Override
	public final int size() {
		return this.length;
	}

	@Override
	public final Object get(int index) {
		CameraUpdateFactory.checkElementIndex(index, this.length);
		Object element = this.elements[index];
		// A null slot is rejected with NullPointerException rather than returned.
		Objects.requireNonNull(element);
		return element;
	}

	public RegularImmutableList(Object[] elements) {
		super();
		this.elements = elements;
		this.length = elements.length;
	}
}
