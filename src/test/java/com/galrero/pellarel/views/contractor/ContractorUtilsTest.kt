/*
 * Checks ContractorUtils' field validators on sample inputs. A formatted phone number passes,
 * while a misplaced plus, too few digits or a trailing letter fail; an e-mail without a domain
 * fails.
 */
package com.galrero.pellarel.views.contractor

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContractorUtilsTest {

    @Test
    fun contractorContactFieldsAreValidated() {
        assertTrue(ContractorUtils.validateFieldPhoneNumber("+1 (555) 123-4567"))
        assertFalse(ContractorUtils.validateFieldPhoneNumber("1+5551234"))
        assertFalse(ContractorUtils.validateFieldPhoneNumber("55512"))
        assertFalse(ContractorUtils.validateFieldPhoneNumber("5551234x"))
        assertTrue(ContractorUtils.validateFieldEmail("pro@example.com"))
        assertFalse(ContractorUtils.validateFieldEmail("pro@"))
        // An empty name is rejected when both flags are true but accepted when the second is
        // false.
        assertFalse(ContractorUtils.validateFieldName(true, true, ""))
        assertTrue(ContractorUtils.validateFieldName(true, false, ""))
    }
}
