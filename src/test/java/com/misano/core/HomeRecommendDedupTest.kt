/*
 * Checks deduplicateDataByHomeRecommend, which filters a new page of recommended people against
 * those already shown. Separate objects with the same uid count as the same person.
 */
package com.misano.core

import com.misano.core.bean.HomeRecommendInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The people feed's paging rule: a new page drops the people already shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the rule needs no app start
class HomeRecommendDedupTest {

    private fun person(uid: Long) = HomeRecommendInfo().apply { this.uid = uid }

    @Test
    fun nextPageDropsPeopleAlreadyShown() {
        val shown = listOf(person(1), person(2))
        // The page keeps its own order: 3 and 4 survive, while 2 and 1 are dropped wherever they
        // appear.
        val page = deduplicateDataByHomeRecommend(shown, listOf(person(2), person(3), person(1), person(4)))
        assertEquals(listOf(3L, 4L), page.map { it.uid })
    }

    @Test
    fun firstPageAndEmptyPage() {
        val first = listOf(person(5))
        // With nothing shown yet, the very same list object comes back; a null page gives an empty
        // list, not null.
        assertSame(first, deduplicateDataByHomeRecommend(null, first))
        assertTrue(deduplicateDataByHomeRecommend(listOf(person(1)), null).isEmpty())
    }
}
