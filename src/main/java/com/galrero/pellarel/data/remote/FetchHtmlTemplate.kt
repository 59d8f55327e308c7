package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.faq.GetHTMLTemplate

/**
 * Fetches the HTML template response without passing an explicit token.
 */
internal suspend fun fetchHtmlTemplate(
    manager: UserWebServiceManager,
    systemKey: String,
    template: GetHTMLTemplate,
) = manager.apiInterface.getHTMLTemplate(systemKey, template)
