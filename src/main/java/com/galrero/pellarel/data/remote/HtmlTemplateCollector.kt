package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.faq.FAQResponse
import com.galrero.pellarel.data.models.faq.GetHTMLTemplate

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that retrieves the HTML template after receiving an anonymous token.
 *
 * This collector wraps the downstream collector; when no user token is stored it
 * calls the API with the provided anonymous token, otherwise without it.
 */
internal class HtmlTemplateCollector(
    private val manager: UserWebServiceManager,
    private val collector: FlowCollector<Result<FAQResponse>>,
    private val template: GetHTMLTemplate,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val systemKey = manager.mSharedPreferenceUtils.getSystemKey()
        // The anonymous token is sent only when no user token is stored. Otherwise the call that
        // takes no explicit token is used, and the received value is ignored.
        val result = if (manager.mSharedPreferenceUtils.getUserToken().isEmpty()) {
            getResult {
                manager.apiInterface.getHTMLTemplate(systemKey, value, template)
            }
        } else {
            getResult {
                manager.apiInterface.getHTMLTemplate(systemKey, template)
            }
        }
        // getResult wraps both calls, so the downstream collector receives a Result in either
        // case.
        collector.emit(result)
    }
}
