// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): shows its items one
// after another, once per sequence id; the position reached is kept in SharedPreferences.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.LinkedList;
import java.util.Queue;

public class MaterialShowcaseSequence implements MaterialShowcaseView.DismissListener {
    private final Activity activity;
    private final String key;
    private final SharedPreferences prefs;
    private final Queue<MaterialShowcaseView> items = new LinkedList<>();
    private ShowcaseConfig config;
    private int position;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.key = MaterialShowcaseView.STATUS + sequenceId;
        this.prefs = MaterialShowcaseView.prefs(activity);
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        // Only the delay is copied from the config here; the library's sequence applies the whole
        // config, including colours, shape and padding, to each item.
        if (config != null) sequenceItem.setDelay(config.getDelay());
        items.add(sequenceItem);
        return this;
    }

    public boolean hasFired() {
        return prefs.getInt(key, 0) == MaterialShowcaseView.FINISHED;
    }

    public void start() {
        if (hasFired()) return;
        position = prefs.getInt(key, 0);
        for (int i = 0; i < position && !items.isEmpty(); i++) items.poll();
        showNext();
    }

    private void showNext() {
        MaterialShowcaseView next = items.poll();
        if (next == null || activity.isFinishing()) {
            if (next == null) prefs.edit().putInt(key, MaterialShowcaseView.FINISHED).apply();
            return;
        }
        next.setDismissListener(this);
        next.show(activity);
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        showcaseView.setDismissListener(null);
        prefs.edit().putInt(key, ++position).apply();
        showNext();
    }
}
