/*
 * Iterates one of four sources, chosen by kind: an AbstractList (0), an Object array (1), an
 * iterator that first skips position elements (2), or, for any other kind, a ViewGroup's children.
 * For the list, array and view cases, position is the shared cursor. For the iterator case it is
 * the number of elements still to skip. Only the view case supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.AbstractList;

public class MultiIterator implements Iterator, Yielder {
	
	public final byte kind;
	public final Object thiz;
	public int position; 
	
	public MultiIterator(Object iter, byte i) {
		this.kind = i;
		this.thiz = iter;
	}

	public MultiIterator(Object[] i) {
		this.kind = 1;
		this.thiz = i;
	}

	public MultiIterator(final PositionedIterable itctor) {
		this.kind = 2;
		this.thiz = itctor.iterable.iterator();
		this.position = itctor.position;
	}
	
	public boolean hasNext(){
		
		switch(this.kind) {

		case 0: 
			return this.position < ((AbstractList)thiz).size();

		case 1: 
			return this.position < ((Object[])thiz).length;

		case 2: 
			final Iterator iter=(Iterator)thiz;

			// Skips lazily. With position 3 over five items, the first call discards three items
			// and position reaches 0, so the fourth item comes next. Later calls skip nothing.
			while (this.position > 0 && iter.hasNext())
			{	
				iter.next();
				this.position--;
			}

			return iter.hasNext();

		default: 
			return this.position < ((ViewGroup)thiz).getChildCount(); 

		}

	}

	@Override
	public Object next() {
		View child;
		switch(this.kind) {
			case 0: 
				if(hasNext()) 
					return ((AbstractList)thiz).get(this.position++);
				else {
					Failures.noSuchElement();
					return null;
				}
			case 1: 
				try {
					return ((Object[])thiz)[this.position++];
				} catch (ArrayIndexOutOfBoundsException e) {
					// Undoes the increment, so a failed next() leaves the cursor at the end of the
					// array.
					this.position--;
					throw new NoSuchElementException(e.getMessage());
				}
			case 2: 
				final Iterator iter=(Iterator)thiz;

				while (this.position > 0 && iter.hasNext())
				{	
					iter.next();
					this.position--;
				}

				return iter.next();
			default:
				// getChildAt returns null past the last child. That null becomes an
				// IndexOutOfBoundsException here rather than a NoSuchElementException.
				child = ((ViewGroup)thiz).getChildAt(this.position++);		
				if (child == null) {
					throw new IndexOutOfBoundsException();
				}
				return child;
		}
	}

	@Override
	public void remove() {
		switch(this.kind) {
		case 0: 
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		case 1: 
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			
		case 2: 
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		// Removes the child last returned and steps the cursor back, so the next call returns the
		// child that moved into the removed slot.
		default: 
			((ViewGroup)thiz).removeViewAt(--this.position);

		}

	}

}
