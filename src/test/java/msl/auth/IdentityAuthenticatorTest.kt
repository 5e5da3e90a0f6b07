package msl.auth

import com.netflix.msl.MslEntityAuthException
import msl.entity.EntityKind
import msl.entity.Permission
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityAuthenticatorTest {
    private val authenticator = IdentityAuthenticator("NFANDROID2-PRV-ESN1")

    @Test
    fun identityBoundKindsAreAllowedOnlyForTheDevicesOwnIdentity() {
        assertTrue(authenticator.isAllowed("NFANDROID2-PRV-ESN1", Permission.IDENTITY_BOUND))
        assertFalse(authenticator.isAllowed("NFANDROID2-PRV-ESN2", EntityKind.BOUND))
        assertTrue(authenticator.isAllowed("NFANDROID2-PRV-ESN2", EntityKind.OPEN))
        assertFalse(authenticator.isAllowed("NFANDROID2-PRV-ESN1", Permission.PRIMARY))
    }

    @Test(expected = MslEntityAuthException::class)
    fun checkEntityRejectsAnotherIdentity() {
        authenticator.checkEntity("NFANDROID2-PRV-ESN2", Permission.IDENTITY_BOUND)
    }
}
