/*
 * Computes a value once, on the first getValue, by running the initializer under a lock, then
 * keeps the result and drops the initializer. Later reads return the volatile value without taking
 * the lock.
 */
package f;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SynchronizedLazyImpl<T>
implements Lazy<T>, Serializable
{
	public volatile Object value;
	public Function0<? extends T> initializer;
	public final Object lock;
	public SynchronizedLazyImpl(Function0 block, Object lock, int defaults)
	{
		// UninitializedValue.INSTANCE means "not computed yet". value holds it until the first getValue.
		this.value = UninitializedValue.INSTANCE;
		if ((defaults & 2) != 0) lock = null;
		Intrinsics.checkNotNullParameter(block, "initializer");
		this.initializer = block;
		this.lock = this;
	}
	public T getValue()
	{
		Object current = this.value;
		UninitializedValue uninitialized = UninitializedValue.INSTANCE;
		// A read after the value is set skips the lock, and volatile makes the stored result
		// visible across threads.
		if (current != uninitialized) return (T) current;
		Object lock = this.lock;
		synchronized (lock)
		{
			// This is checked again under the lock because another thread may have set the value
			// while this one waited, so the initializer runs once.
			current = value;
			if (current == uninitialized)
			{
				Function0 block = initializer;
				Intrinsics.checkNotNull(block);
				current = block.invoke();
				value = current;
				initializer = null;
			}
			return (T) current;
		}
	}
	public boolean isInitialized()
	{
		return value != UninitializedValue.INSTANCE;
	}
	public String toString()
	{
		return value != UninitializedValue.INSTANCE
			? String.valueOf(getValue())
			: "Lazy value not initialized yet.";
	}
}
