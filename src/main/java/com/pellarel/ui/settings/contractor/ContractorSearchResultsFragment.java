package com.pellarel.ui.settings.contractor;

import com.pellarel.ui.PanelFragment;

/**
 * The results of a contractor search.
 */
public class ContractorSearchResultsFragment extends PanelFragment {
}
