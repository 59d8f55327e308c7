package com.pellarel.ui.settings;

import com.pellarel.ui.PanelFragment;

/**
 * The legal notices.
 */
public class LegalNoticeFragment extends PanelFragment {
}
