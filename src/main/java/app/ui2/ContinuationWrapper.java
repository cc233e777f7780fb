package app.ui2;

/* Imports of the library code below (not built):
import C4.D_2;
import C4.E_2;
import C4.F_2;
import C4.M_2;
import C4.p_2;
import C4.z_2;

import G2.Symbol;
*/

import app.cache.UriCache;
import app.ui.ScreenCallbacks;

/*
import I2.m0_2;

import a5.l_2;
*/

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.squareup.picasso.Picasso;

/*
import androidx.lifecycle.P_2;

import b5.Intrinsics;
import b5.j_2;
import b5.s_2;
*/

import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/*
import k5.CompletedExceptionally;
import k5.Incomplete;
import k5.s0_2;
import k5.w_2;

import o0.A_2;
import o0.C_2;
import o0.NavDestination;
import o0.NavGraph;
*/

/**
 * One function object with several bodies: caseIndex picks which body n runs, and capturedA and
 * capturedB hold that body's two captured values, whose types differ per case.
 */
public final class ContinuationWrapper extends Lambda implements Function1 {
    public final Object capturedA;
    public final Object capturedB;
    public final int caseIndex;

    /**
     * Always selects case 2, so the completion runs first and its result is handed to capturedA.
     */
    /* Library constructor (lifecycle's Transformations.map), no app caller: not built.
    public ContinuationWrapper(P_2 capturedA, l_2 completion) {
        super(1);
        this.caseIndex = 2;
        this.capturedA = capturedA;
        this.capturedB = (j_2) completion;
    }
    */

    @Override
    public final Object invoke(Object obj) {
        return n(obj);
    }

    public final Object n(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object second = this.capturedB;
        Object first = this.capturedA;
        switch (this.caseIndex) {
            case 0: {
                // Remembers the URI under its key and fetches the image into the memory cache.
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNull(uri);
                UriCache.uris.put((String) first, uri);
                Picasso imageLoader = (Picasso) second;
                imageLoader.load(uri).fetch();
                /* Picasso's RequestCreator.fetch() written out (library internals), replaced by the call above:
                long nanoTime = System.nanoTime();
                if (requestBuilder.d) {
                    // A fetch only fills the cache and never has a target view to fit, so a
                    // builder flagged for fit is rejected before any work is done.
                    throw new IllegalStateException("Fit cannot be used with fetch.");
                }
                D_2 requestOptions = requestBuilder.b;
                // Nothing is requested when the options hold no source.
                if (requestOptions.a != null) {
                    if (requestOptions.g == 0) {
                        if (!(0 == 0)) {
                            throw new IllegalStateException("Priority already set.");
                        }
                        requestOptions.g = 1;
                    }
                    // The start time is read before the request is built so the request carries
                    // the moment the fetch began.
                    E_2 request = requestBuilder.b(nanoTime);
                    StringBuilder sb = new StringBuilder();
                    String key = M_2.a(request, sb);
                    // A key already in the memory cache means the image is loaded, so no second
                    // fetch is posted.
                    if (imageLoader.f(key) == null) {
                        p_2 action = new p_2(imageLoader, request, key);
                        Handler handler = imageLoader.c.h;
                        handler.sendMessage(handler.obtainMessage(1, action));
                    }
                }
                */
                return unit;
            }
            /* Cases 1 and up were library code (datastore, lifecycle, coroutines, navigation,
               concurrent-futures), no app caller: not built.
            case 1: {
                // Closes the channel with the cause, then hands every element still in it to a handler together with the cause.
                Throwable cause = (Throwable) obj;
                ((ScreenCallbacks) first).n(cause);
                g3.p_2 scopeHolder = (g3.p_2) second;
                m5.a_2 channel = (m5.a_2) scopeHolder.l;
                channel.getClass();
                Symbol symbol = m5.c_2.r;
                // Only the first closer moves the cause slot off the marker symbol; a later caller
                // sees another value there and leaves the first cause in place.
                boolean closed;
                while (true) {
                    AtomicReferenceFieldUpdater closeCauseUpdater = m5.a_2.j;
                    if (closeCauseUpdater.compareAndSet(channel, symbol, cause)) {
                        closed = true;
                        break;
                    }
                    if (closeCauseUpdater.get(channel) != symbol) {
                        closed = false;
                        break;
                    }
                }
                AtomicLongFieldUpdater atomicLongFieldUpdater;
                long state;
                long newState;
                do {
                    atomicLongFieldUpdater = m5.a_2.c;
                    state = atomicLongFieldUpdater.get(channel);
                    // The top 4 bits of the sender counter hold a close status and the low 60 bits
                    // hold the count. Status 0 becomes 2 and status 1 becomes 3; any other status
                    // is left unchanged. For example, count 5 with status 0 becomes (2 << 60) + 5.
                    int closeStatus = (int) (state >> 60);
                    if (closeStatus != 0) {
                        if (closeStatus != 1) {
                            break;
                        }
                        newState = ((long) 3 << 60) + (state & 0xfffffffffffffffL);
                    } else {
                        newState = ((long) 2 << 60) + (state & 0xfffffffffffffffL);
                    }
                } while (!atomicLongFieldUpdater.compareAndSet(channel, state, newState));
                // The close-state update runs before the close handler, so the handler always
                // finds the channel already marked closed.
                channel.c();
                // Only the caller that set the cause runs the close handler.
                if (closed) {
                    handlerLoop:
                    while (true) {
                        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = m5.a_2.k;
                        Object handler = atomicReferenceFieldUpdater.get(channel);
                        Symbol marker = handler == null ? m5.c_2.p : m5.c_2.q;
                        do {
                            // The slot is swapped for a marker before the handler runs. Only the
                            // thread whose swap succeeds calls the handler, and it passes the
                            // stored close cause.
                            if (atomicReferenceFieldUpdater.compareAndSet(channel, handler, marker)) {
                                if (handler == null) {
                                    break handlerLoop;
                                }
                                s_2.b(1, handler);
                                ((l_2) handler).n((Throwable) m5.a_2.j.get(channel));
                                break handlerLoop;
                            }
                        } while (atomicReferenceFieldUpdater.get(channel) == handler);
                    }
                }
                // Drains the channel one element at a time and stops at the first attempt that
                // yields no element.
                P4.j_2 delivered;
                do {
                    m5.a_2 channel2 = (m5.a_2) scopeHolder.l;
                    channel2.getClass();
                    AtomicLongFieldUpdater atomicLongFieldUpdater2 = m5.a_2.d;
                    long receivers = atomicLongFieldUpdater2.get(channel2);
                    long senders = m5.a_2.c.get(channel2);
                    Object result;
                    if (channel2.i(true, senders)) {
                        Throwable th = (Throwable) m5.a_2.j.get(channel2);
                        result = new m5.d_2(th);
                    } else {
                        result = m5.f_2.a;
                        // Cells are read only while the receive count is below the send count.
                        if (receivers < (senders & 0xfffffffffffffffL)) {
                            Symbol symbol2 = m5.c_2.k;
                            m5.g_2 segment = (m5.g_2) m5.a_2.h.get(channel2);
                            while (true) {
                                if (channel2.i(true, m5.a_2.c.get(channel2))) {
                                    Throwable th2 = (Throwable) m5.a_2.j.get(channel2);
                                    result = new m5.d_2(th2);
                                    break;
                                }
                                long receiverIndex = atomicLongFieldUpdater2.getAndIncrement(channel2);
                                long segmentSize = m5.c_2.b;
                                // The receive index splits into a segment number and a cell within
                                // it. With a segment size of 32, index 70 maps to segment 2, cell
                                // 6.
                                long segmentId = receiverIndex / segmentSize;
                                int index = (int) (receiverIndex % segmentSize);
                                if (segment.l != segmentId) {
                                    m5.g_2 foundSegment = channel2.e(segmentId, segment);
                                    if (foundSegment == null) {
                                        // The segment could not be found, so the loop retries with
                                        // a fresh index.
                                        continue;
                                    }
                                    segment = foundSegment;
                                }
                                Object cellResult = channel2.o(segment, index, receiverIndex, symbol2);
                                if (cellResult == m5.c_2.m) {
                                    s0_2 nodeCallback = null;
                                    if ((Object) symbol2 instanceof s0_2) {
                                        nodeCallback = (s0_2) (Object) symbol2;
                                    }
                                    if (nodeCallback != null) {
                                        nodeCallback.a(segment, index);
                                    }
                                    channel2.q(receiverIndex);
                                    segment.h();
                                    break;
                                }
                                // This cell holds nothing for this index. The segment may be told
                                // so, and the loop then moves on to the next index.
                                if (cellResult == m5.c_2.o) {
                                    if (receiverIndex < channel2.g()) {
                                        segment.a();
                                    }
                                    continue;
                                }
                                if (cellResult == m5.c_2.n) {
                                    throw new IllegalStateException("unexpected");
                                }
                                segment.a();
                                result = cellResult;
                                break;
                            }
                        }
                    }
                    // A result of type m5.e_2 counts as no element.
                    if (result instanceof m5.e_2) {
                        result = null;
                    }
                    if (result == null) {
                        delivered = null;
                    } else {
                        Y.p_2.k.m(result, cause);
                        delivered = unit;
                    }
                } while (delivered != null);
                return unit;
            }
            case 2: {
                Object value = ((l_2) second).n(obj);
                ((P_2) first).k(value);
                return unit;
            }
            case 3: {
                ((l5.d_2) first).l.removeCallbacks((n2.a_2) second);
                return unit;
            }
            case 4: {
                // Turns off the animations and, unless the current destination's parent lies in the
                // destination's hierarchy, pops up to the start destination of the graph.
                o0.D_2 navOptions = (o0.D_2) obj;
                Intrinsics.e("$this$navOptions", navOptions);
                H0.e_2 navDestinationState = navOptions.a;
                // Both animation fields are cleared on every call, including for destinations that
                // are not graphs.
                navDestinationState.a = 0;
                navDestinationState.b = 0;
                NavDestination destination = (NavDestination) first;
                if (destination instanceof NavGraph) {
                    int destinationCompanion = NavDestination.s;
                    Iterator it = h5.f_2.S(destination, o0.c_2.q).iterator();
                    A_2 navController = (A_2) second;
                    while (it.hasNext()) {
                        NavDestination navDestination = (NavDestination) it.next();
                        NavDestination current = navController.e();
                        // If any graph in the chain equals the parent of the current destination,
                        // the options keep no pop target and navigation stays within that graph.
                        if (Intrinsics.a(navDestination, current != null ? current.k : null)) {
                            return unit;
                        }
                    }
                    int graphCompanion = NavGraph.w;
                    navOptions.d = m0_2.o(navController.f()).q;
                    navOptions.e = true;
                }
                return unit;
            }
            case 5: {
                o0.j_2 backStackEntry = (o0.j_2) obj;
                Intrinsics.e("backStackEntry", backStackEntry);
                NavDestination navDestination2 = backStackEntry.k;
                // Entries without a destination are skipped by returning null.
                if (!(navDestination2 instanceof NavDestination)) {
                    navDestination2 = null;
                }
                if (navDestination2 != null) {
                    Bundle arguments = backStackEntry.c();
                    C_2 options = (C_2) second;
                    o0.M_2 navigator = (o0.M_2) first;
                    NavDestination target = navigator.c(navDestination2, arguments, options);
                    if (target != null) {
                        // When the navigator swaps in another destination, a new back-stack entry
                        // is built for it with arguments derived from the original entry's. The
                        // same destination keeps the original entry.
                        if (!target.equals(navDestination2)) {
                            o0.l_2 navigatorState = navigator.b();
                            Bundle targetArguments = target.c(backStackEntry.c());
                            A_2 controller = navigatorState.h;
                            return c2.e_2.b(controller.a, target, targetArguments, controller.g(), controller.o);
                        }
                        return backStackEntry;
                    }
                    return null;
                }
                return null;
            }
            default: {
                // Completes the completer with the outcome of the finished job.
                Throwable cause = (Throwable) obj;
                // The finished flag is set on every path; the stored references are dropped only
                // when the future accepts the outcome.
                t.i completer = (t.i) first;
                if (cause != null) {
                    // A cancellation cancels the future instead of failing it with the cause.
                    if (cause instanceof CancellationException) {
                        completer.d = true;
                        t.k_2 future = completer.b;
                        if (future != null && future.k.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        t.k_2 future = completer.b;
                        if (future != null && future.k.k(cause)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    // A null cause means the job ended normally, so its state must hold a final
                    // value.
                    Object state = ((k5.z_2) second).B();
                    if (state instanceof Incomplete) {
                        throw new IllegalStateException("This job has not completed yet");
                    } else if (state instanceof CompletedExceptionally) {
                        // The stored failure is rethrown as it is, even when it is a checked
                        // exception.
                        throw sneakyThrow(((CompletedExceptionally) state).a);
                    } else {
                        Object value = w_2.r(state);
                        completer.d = true;
                        t.k_2 future = completer.b;
                        if (future != null && future.k.j(value)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                }
                return unit;
            }
            */
            default:
                throw new IllegalArgumentException("ContinuationWrapper case " + caseIndex);
        }
    }

    public ContinuationWrapper(Object capturedA, int caseIndex, Object capturedB) {
        super(1);
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
