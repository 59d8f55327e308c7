/*
 * Holds five composable lazy-list item bodies as mutable internal properties, each drawing fixed
 * content for account sharing from string and color resources. Two pairs of heading and
 * description sit around one divider. Because each lambda has a LazyItemScope receiver, it can
 * only run as an item inside a lazy list.
 */
package com.galrero.pellarel.views.accountSharing.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid13BlueGray12LeftRegular
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid18BlueGray11Left

object `ComposableSingletons$SharedAccountsListKt` {
    /**Share my account**/
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
        GalreroTextAndroid18BlueGray11Left(
            text = stringResource(R.string.share_my_account_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 12.dp),
        )
    }

    /**
     * Only a start inset here, so the text sits right under the heading's 12dp bottom padding.
     */
    internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
        GalreroTextAndroid13BlueGray12LeftRegular(
            text = stringResource(R.string.share_my_account_content),
            modifier =
            Modifier.padding(start= 16.dp),
        )
    }

    /**
     * The 12dp vertical padding puts equal space above and below the 1dp line.
     */
    internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.padding(vertical = 12.dp),
            color = colorResource(id = R.color.divider_1_color),
            thickness = 1.dp,
        )
    }

    /**
     * Unlike lambda_1, this has no end inset, so the text can run to the container's end.
     */
    internal var lambda_4: @Composable LazyItemScope.() -> Unit = {
        GalreroTextAndroid18BlueGray11Left(
            text = stringResource(R.string.shared_with_me_title),
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(vertical = 12.dp),
        )
    }

    /**
     * Uses the same 16dp start inset as lambda_2, so both descriptions line up.
     */
    internal var lambda_5: @Composable LazyItemScope.() -> Unit = {
        GalreroTextAndroid13BlueGray12LeftRegular(
            text = stringResource(R.string.shared_with_me_content),
            modifier =
            Modifier.padding(start=16.dp),
        )
    }

}
