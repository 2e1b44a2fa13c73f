// Stands in for Agora RTC SDK 4.x's ClientRoleOptions (io.agora.rtc2, io.agora.rtc:full-sdk), whose native libraries can't load
// here: the options of a role change, passed to onClientRoleChanged.
package io.agora.rtc2;

public class ClientRoleOptions {
}
