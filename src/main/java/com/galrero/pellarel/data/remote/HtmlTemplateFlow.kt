/*
 * Loads an HTML template by collecting the anonymous token check through HtmlTemplateCollector.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.faq.FAQResponse
import com.galrero.pellarel.data.models.faq.GetHTMLTemplate
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<FAQResponse>>.emitHtmlTemplate(manager: UserWebServiceManager,param: GetHTMLTemplate) {

    // Suspends until the token flow completes; nothing is emitted directly here, only through the
    // collector that gets this collector and the request.
    manager.checkAnonymousToken().collect(HtmlTemplateCollector(manager,this,param))

}
