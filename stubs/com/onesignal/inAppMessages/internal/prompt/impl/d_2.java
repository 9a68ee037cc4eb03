// Stand-in for the push SDK's in-app message prompt; InAppMessageState only holds it.
package com.onesignal.inAppMessages.internal.prompt.impl;

public class d_2 {
}
