/*
 * Delivers events to consumers registered for an event's exact runtime class, held by weak
 * reference so registration never keeps a consumer alive. announce queues a delivery task and
 * drains the queue while holding the lock, so an announce from inside a consumer only enqueues and
 * runs after the current event, and one from another thread waits for the drain to end. A producer
 * registered for a class is called at once with each new consumer.
 */
package uk.co.quarator.eventbus;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class EventBus {

    public Map<Class, List<WeakReference<Consumer>>> consumers = new HashMap<Class, List<WeakReference<Consumer>>>();

    public Map<Class, ProducerFor> producers = new HashMap<Class, ProducerFor>();

    public RuntimeExceptionHandler runtimeExceptionHandler = new LoggingRuntimeExceptionHandler();

    public final Queue<Runnable> tasks = new ArrayDeque<Runnable>();

    public ReentrantLock lock = new ReentrantLock();

    public boolean dispatching = false;

    public interface ProducerFor<EVENT_TYPE> {
        void invoke(Consumer<EVENT_TYPE> consumer);
    }

    public interface Consumer<EVENT_TYPE> {
        void invoke(EVENT_TYPE event);
    }

    public final void announce(final Object event) {
        lock.lock();
        tasks.add(new Runnable() {
            @Override
            public void run() {
                // Looked up when the task runs, not when announce is called, so consumers
                // registered in between still receive the event.
                List<WeakReference<Consumer>> consumers = consumersFor(event.getClass());
                for (WeakReference<Consumer> consumer : consumers) {
                    invokeConsumer(consumer, event);
                }
            }
        });
        lock.unlock();
        dispatchTasks();
    }

    /**
     * Returns a new empty CopyOnWriteArrayList without storing it when nothing is registered;
     * register and unregister put the list back into the map.
     */
    public final List<WeakReference<Consumer>> consumersFor(Class eventType) {
        List<WeakReference<Consumer>> cons = consumers.get(eventType);
        if (cons == null) {
            cons = new CopyOnWriteArrayList<WeakReference<Consumer>>();
        }
        return cons;
    }

    public final void clear() {
        consumers.clear();
        producers.clear();
    }

    public final void dispatchTasks() {
        lock.lock();

        // A call made while already dispatching only enqueues; the running loop drains the queue.
        if (dispatching) {
            lock.unlock();
            return;
        }

        try {
            dispatching = true;

            while (true) {
                Runnable task = tasks.poll();
                if (task == null) {
                    break;
                }
                task.run();
            }
        } finally {
            // Runs even when a task throws, so the flag and lock are released; tasks left in the
            // queue wait for the next dispatch.
            dispatching = false;

            lock.unlock();
        }
    }

    public final void invokeConsumer(WeakReference<Consumer> consumer, Object event) {
        // A cleared reference yields null and the consumer is skipped silently, so callers must
        // hold their own strong reference to a consumer.
        Consumer invoker = consumer.get();
        if (invoker != null) {
            // Runtime failures go to the current handler and other exceptions are printed, so one
            // failing consumer does not stop delivery to the rest.
            try {
                invoker.invoke(event);
            } catch (RuntimeException runtimeException) {
                runtimeExceptionHandler.handleException(runtimeException);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public final void removeConsumer(List<WeakReference<Consumer>> consumers, Consumer consumer) {
        // Lists from consumersFor are CopyOnWriteArrayList, whose iterator walks a snapshot, so
        // removing inside the loop does not throw; matching is by identity.
        Iterator<WeakReference<Consumer>> iterator = consumers.iterator();
        while (iterator.hasNext()) {
            WeakReference<Consumer> weakConsumer = iterator.next();
            if (consumer == weakConsumer.get()) {
                // Remove the weak reference from the list
                consumers.remove(weakConsumer);
            }
        }
    }

    public final <EVENT_TYPE> void register(final Class<? extends EVENT_TYPE> eventType, Consumer<EVENT_TYPE> consumer) {
        List<WeakReference<Consumer>> cons = consumersFor(eventType);
        cons.add(new WeakReference<Consumer>(consumer));
        consumers.put(eventType, cons);
        // The producer is invoked synchronously with only the new consumer, not through the task
        // queue.
        if (producers.get(eventType) != null) {
            producers.get(eventType).invoke(consumer);
        }

    }

    public final <EVENT_TYPE> void registerProducer(Class<EVENT_TYPE> eventType, ProducerFor<EVENT_TYPE> producer) {
        producers.put(eventType, producer);
    }

    public void registerRuntimeExceptionHandler(RuntimeExceptionHandler runtimeExceptionHandler) {
        if (runtimeExceptionHandler != null) {
            this.runtimeExceptionHandler = runtimeExceptionHandler;
        } else {
            throw new NullPointerException("Handler cannot be null");
        }
    }

    public final void unregister(Class eventType, Consumer consumer) {
        List<WeakReference<Consumer>> cons = consumersFor(eventType);
        removeConsumer(cons, consumer);
        consumers.put(eventType, cons);
    }

    public final void unregisterProducer(Class eventType) {
        producers.remove(eventType);
    }

}
