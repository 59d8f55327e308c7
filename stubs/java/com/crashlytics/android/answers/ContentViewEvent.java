// Stand-in for Answers 1.x (com.crashlytics.android.answers): the event of a viewed content.
package com.crashlytics.android.answers;

public class ContentViewEvent extends AnswersEvent<ContentViewEvent> {

    public ContentViewEvent putContentName(String contentName) {
        attributes.putString("contentName", contentName);
        return this;
    }

    @Override
    String eventName() {
        return "contentView";
    }
}
