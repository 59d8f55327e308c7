// Stand-in for Answers 1.x (com.crashlytics.android.answers): an event with custom attributes.
package com.crashlytics.android.answers;

import android.os.Bundle;

@SuppressWarnings("unchecked")
public abstract class AnswersEvent<T extends AnswersEvent> {
    final Bundle attributes = new Bundle();

    /**
     * Unlike Answers, keys and values go unvalidated here.
     */
    public T putCustomAttribute(String key, String value) {
        attributes.putString(key, value);
        return (T) this;
    }

    public T putCustomAttribute(String key, Number value) {
        attributes.putDouble(key, value.doubleValue());
        return (T) this;
    }

    abstract String eventName();
}
