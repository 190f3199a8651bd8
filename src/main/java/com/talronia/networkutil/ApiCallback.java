package com.talronia.networkutil;

import rx.Observer;

/**
 * Receives the result of an API call; ApiErrorSubscriber is the implementation callers pass.
 */
public interface ApiCallback<T> extends Observer<T> {
}
