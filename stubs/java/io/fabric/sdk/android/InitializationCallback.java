// Stand-in for Fabric 1.x (io.fabric.sdk.android): told when Fabric has started its kits.
package io.fabric.sdk.android;

public interface InitializationCallback<T> {
    void success(T t);

    void failure(Exception e);
}
