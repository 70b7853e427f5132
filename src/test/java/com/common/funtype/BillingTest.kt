/*
 * Checks BillingManager's subscription state and Resource's delivery rules. With no store under
 * Robolectric, querySubscription fails with BILLING_UNAVAILABLE; hand-built purchases passed to
 * onPurchasesUpdated show which ones set isPurchased.
 */
package com.common.funtype

import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.common.funtype.billing.manager.BillingManager
import com.common.funtype.google.pay.BillingResultException
import core.support.app.data.result.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BillingTest : AppTest() {

    /** Without a Play Store the client answers "billing unavailable": the app stays unpaid. */
    @Test
    fun storeFailuresCarryTheirCode() {
        var answer: Resource<Boolean>? = null
        BillingManager.getInstance().querySubscription().observe { answer = it }
        // Runs any delivery posted to the main looper before the answer is read.
        idle()
        assertFalse(answer!!.isSuccess)
        assertEquals(BillingResponseCode.BILLING_UNAVAILABLE, (answer!!.error as BillingResultException).responseCode)
        assertFalse(BillingManager.getInstance().isPurchased)
    }

    @Test
    fun onlyAPurchasedSubscriptionCounts() {
        val manager = BillingManager.getInstance()
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        fun purchase(state: Int, product: String) =
            Purchase("""{"productIds":["$product"],"purchaseState":$state,"purchaseToken":"t","acknowledged":true}""", "")
        // State 4 doesn't count even for funtype_premium, and state 0 counts only for that
        // product.
        manager.onPurchasesUpdated(ok, listOf(purchase(4, "funtype_premium")))
        assertFalse(manager.isPurchased)
        manager.onPurchasesUpdated(ok, listOf(purchase(0, "other")))
        assertFalse(manager.isPurchased)
        manager.onPurchasesUpdated(ok, listOf(purchase(0, "funtype_premium")))
        assertTrue(manager.isPurchased)
        // An empty list clears the flag, so isPurchased follows the latest update instead of
        // sticking once set.
        manager.onPurchasesUpdated(ok, emptyList())
        assertFalse(manager.isPurchased)
    }

    /** A result is handed on once, on the main thread, whether observed before or after it came. */
    @Test
    fun resourceAnswersOnceOnTheMainThread() {
        val early = Resource<String>()
        val seen = mutableListOf<String?>()
        early.observe {
            assertEquals(Looper.getMainLooper(), Looper.myLooper())
            seen.add(it.peek())
        }
        // Completing from a worker thread posts delivery, so nothing is seen before idle; the
        // error that follows is dropped because the first outcome is kept.
        Thread {
            early.success("first")
            early.error(IllegalStateException())
        }.apply { start() }.join()
        assertTrue(seen.isEmpty())
        idle()
        assertEquals(listOf<String?>("first"), seen)
        assertTrue(early.isSuccess)

        val late = Resource<String>()
        // Observing an already failed Resource from the main thread delivers at once without idle,
        // and its data stays null.
        late.error(IllegalStateException("no"))
        late.observe { seen.add(it.error.message) }
        assertEquals(listOf("first", "no"), seen)
        assertNull(late.peek())
    }
}
