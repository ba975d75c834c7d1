package d.b.f.a;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Helpers that the shrinker merged into one class: coroutines' Job() and launch, and an array
 * emptiness check. The int and trailing Object arguments are the default-argument mask and marker
 * of the calls they stand for; callers use the defaults.
 */
public final class a {
    /** Job(): a new job without a parent. */
    public static CompletableJob b(Object parent, int mask, Object marker) {
        return JobKt.Job(null);
    }

    /** scope.launch(context, block), started at once (CoroutineStart.DEFAULT). */
    public static Job F(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** True when the array is null or has no elements. */
    public static boolean D(Object[] array) {
        return array == null || array.length == 0;
    }
}
