/*
 * Carries one field, the activation server list, with no logic of its own.
 */
package com.evrarel.preciseq.model;

import androidx.annotation.Keep;

@Keep
public class Extras {
    public String[] activationServerList;
}
