/*
 * Stores UserInfo rows through UserDbCore and reads them back with queryDetailUserInfo, from the
 * box that DbUtil.boxStore holds. saveDetailUserInfo writes in the background, so awaitStored
 * polls until a read passes the test's check. open() initialises the store only when it isn't open
 * yet, then empties the UserInfo box.
 */
package com.misano.core.utils

import com.misano.core.bean.CountryInfo
import com.misano.core.impl.UserDbCore
import com.misano.core.user.bean.I18nRegion
import com.misano.core.user.bean.UserInfo
import com.misano.core.user.bean.UserPhoto
import com.misano.framework.CommonApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Users are stored in and read back from the ObjectBox store DbUtil opens (UserDbCore's box). */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class DbUtilTest {

    /** The store is opened once for the process, as the app does; each test starts with no users. */
    @Before
    fun open() {
        // boxStore stays open for the whole process, so init runs only for the first test.
        if (DbUtil.boxStore == null) DbUtil.init()
        // Emptying the box gives each test a count that starts from zero and leaves no row from an
        // earlier uid.
        DbUtil.boxStore!!.boxFor(UserInfo::class.java).removeAll()
    }

    /**
     * Polls up to 100 times, 20 ms apart, so about two seconds, and returns the first read that
     * passes check. After that it returns one more unchecked read, leaving the test's assertions
     * to report the failure.
     */
    private fun awaitStored(uid: Long, check: (UserInfo?) -> Boolean): UserInfo? {
        // saveDetailUserInfo writes on a background coroutine.
        repeat(100) {
            val found = UserDbCore.queryDetailUserInfo(uid)
            if (check(found)) return found
            Thread.sleep(20)
        }
        return UserDbCore.queryDetailUserInfo(uid)
    }

    @Test
    fun aSavedUserIsReadBackByUidWithItsConvertedFields() {
        assertNotNull(DbUtil.boxStore)
        val user = UserInfo()
        user.uid = 1001
        user.nick = "Lina"
        // Gender 2 must read back as isFemale.
        user.gender = 2
        user.setModelUser(true)
        user.loverUid = 77L
        user.distanced = 1.5
        // A photo list, a country and a region, so that nested and list fields must survive
        // storing and loading.
        user.privatePhoto = listOf(UserPhoto(5, "https://x/1.png"))
        user.countryPhoneCode = CountryInfo(3, "Turkey", "", "TR", "+90", "")
        user.i18nRegion = I18nRegion().apply { enName = "Istanbul" }
        UserDbCore.saveDetailUserInfo(user)

        val read = awaitStored(1001) { it != null }
        assertNotNull(read)
        read!!
        assertEquals("Lina", read.nick)
        assertEquals(true, read.isFemale)
        assertEquals(true, read.isModelUser)
        assertEquals(77L, read.loverUid)
        assertEquals(1.5, read.distanced!!, 0.0)
        assertEquals("https://x/1.png", read.privatePhoto[0].photoUrl)
        assertEquals("TR", read.countryPhoneCode.countryCode)
        assertEquals("Istanbul", read.i18nRegion.enName)
        // A field never set stays null, and a uid never saved (1002) reads as null.
        assertNull(read.avatarPhoto)
        assertNull(UserDbCore.queryDetailUserInfo(1002))
    }

    @Test
    fun savingTheSameUidAgainReplacesTheStoredUser() {
        UserDbCore.saveDetailUserInfo(UserInfo().apply { uid = 2002; nick = "old" })
        val first = awaitStored(2002) { it != null }!!
        UserDbCore.saveDetailUserInfo(UserInfo().apply { uid = 2002; nick = "new" })
        // This waits for nick "new", since the first row stays readable until the second write
        // lands.
        val second = awaitStored(2002) { it?.nick == "new" }!!
        assertEquals("new", second.nick)
        // The same id and a count of 1 show that the row was replaced, not added.
        assertEquals(first.id, second.id)
        assertEquals(1, DbUtil.boxStore!!.boxFor(UserInfo::class.java).count())
    }
}
