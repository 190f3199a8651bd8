package com.a.a.i.pool;

import android.support.v4.util.Pools;
import android.util.Log;

import com.bumptech.glide.util.pool.StateVerifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates {@link Pools.Pool}s that fall back to a {@link Factory} when no pooled object is
 * available.
 */
public final class FactoryPools {
  /**
   * Every pool made without its own resetter shares this one instance; it holds no state, so it
   * serves any element type.
   */
  private static final String TAG = "FactoryPools";

  private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
      // Do nothing.
    }
  };

  // Public API.
  @SuppressWarnings("WeakerAccess")
  public interface Poolable {
    /** Returns the object that tracks whether this instance is currently released to its pool. */
    StateVerifier getVerifier();
  }

  /** Clears an object before it is put back into its pool. */
  public interface Resetter<T> {
    void reset(T object);
  }

  public interface Factory<T> {
    T create();
  }

  /** Returns a new synchronized pool of lists with a default size. */
  public static <T> Pools.Pool<List<T>> listPool() {
    // At most 20 released lists are kept; releases beyond that are not stored, and acquires on an
    // empty pool create new lists.
    final int defaultInitialSize = 20;
    return createListPool(defaultInitialSize);
  }

  /** Returns a new synchronized pool of lists of the given size; lists are cleared on release. */
  public static <T> Pools.Pool<List<T>> createListPool(final int size) {
    Factory<List<T>> factory = new Factory<List<T>>() {
      @Override
      public List<T> create() {
        return new ArrayList<>();
      }
    };
    Resetter<List<T>> resetter = new Resetter<List<T>>() {
      @Override
      public void reset(List<T> object) {
        // Clearing on release means an acquired list always starts empty and the pool holds no
        // references to old elements.
        object.clear();
      }
    };
    return wrapPool(new Pools.SynchronizedPool<List<T>>(size), factory, resetter);
  }

  /** Returns a new {@link android.support.v4.util.Pools.Pool} of the given size. */
  public static <T extends Poolable> Pools.Pool<T> createPool(int size, Factory<T> factory) {
    // SimplePool is not thread-safe; use createSynchronizedPool when acquire or release can happen
    // on more than one thread.
    return withNoOpResetter(new Pools.SimplePool<>(size), factory);
  }

  private static <T extends Poolable> Pools.Pool<T> withNoOpResetter(Pools.Pool<T> pool,
                                                                    Factory<T> factory) {
    return wrapPool(pool, factory, FactoryPools.<T>getNoOpResetter());
  }

  private static <T> Pools.Pool<T> wrapPool(Pools.Pool<T> pool,
                                            Factory<T> factory, Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  /**
   * Returns a new {@link android.support.v4.util.Pools.Pool} of the given size that is safe to use
   * from multiple threads.
   */
  public static<T extends Poolable> Pools.Pool<T> createSynchronizedPool(int size,
                                                                         Factory<T> factory) {
    return withNoOpResetter(new Pools.SynchronizedPool<T>(size), factory);
  }

  /**
   * The unchecked cast holds because the no-op resetter never touches its argument.
   */
  @SuppressWarnings("unchecked")
  private static <T> Resetter<T> getNoOpResetter() {
    return (Resetter<T>) NO_OP_RESETTER;
  }

  /**
   * An implementation of {@link android.support.v4.util.Pools.Pool} that automatically creates
   * objects if none are available in the pool.
   */
  private static final class FactoryPool<T> implements Pools.Pool<T> {
    private final Factory<T> factory;

    private final Resetter<T> resetter;

    private final Pools.Pool<T> pool;

    FactoryPool(Pools.Pool<T> pool, Factory<T> factory,
                Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      // An empty pool is not an error: the factory supplies a fresh object, so acquire returns
      // null only if the factory does.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(FactoryPools.TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      // Marked on every acquire, so recycled and newly created objects leave in the same state.
      if (result instanceof Poolable) {
        ((Poolable) result).getVerifier().setRecycled(false /*isReleased*/);
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // The object is marked and reset before it goes back into the pool, so no other caller can
      // acquire it half-reset. The reset runs even if the pool is full and rejects the object.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getVerifier().setRecycled(true /*isReleased*/);
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }
}
