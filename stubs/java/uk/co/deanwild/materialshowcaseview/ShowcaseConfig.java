// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): settings shared by the
// items of a sequence.
package uk.co.deanwild.materialshowcaseview;

/**
 * Holds only a delay here; the library's config also carries colours, shape and padding.
 */
public class ShowcaseConfig {
    private long delay = 0;

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
