package f;

import f.p.a.Function0;
import f.p.b.Intrinsics;

import java.io.Serializable;

public final class h_2<T>
implements Lazy<T>, Serializable
{
	public volatile Object n;
	public Function0<? extends T> m;
	public final Object o;
	public h_2(Function0 block, Object lock, int defaults)
	{
		// i_2.a means "not computed yet". n holds it until the first getValue.
		this.n = i_2.a;
		if ((defaults & 2) != 0) lock = null;
		Intrinsics.checkNotNullParameter(block, "initializer");
		this.m = block;
		// The lock argument is not used, and locking is always on this instance.
		this.o = this;
	}
	public T getValue()
	{
		Object current = this.n;
		i_2 uninitialized = i_2.a;
		// Once a value is stored, the volatile read returns it without locking.
		if (current != uninitialized) return (T) current;
		Object lock = this.o;
		synchronized (lock)
		{
			// Reading again under the lock ensures only one thread runs the initializer.
			current = n;
			if (current == uninitialized)
			{
				Function0 initializer = m;
				Intrinsics.checkNotNull(initializer);
				current = initializer.invoke();
				n = current;
				// The initializer is released after its single use.
				m = null;
			}
			return (T) current;
		}
	}
	public String toString()
	{
		// This never triggers initialization.
		return n != i_2.a
			? String.valueOf(getValue())
			: "Lazy value not initialized yet.";
	}
}
