package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.faq.GetHTMLTemplate

/**
 * Overload that uses an explicit token for the template fetch call.
 */
internal suspend fun fetchHtmlTemplateWithToken(
    manager: UserWebServiceManager,
    systemKey: String,
    token: String,
    template: GetHTMLTemplate,
) = manager.apiInterface.getHTMLTemplate(systemKey, token, template)
