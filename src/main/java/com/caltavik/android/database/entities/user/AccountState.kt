/*
 * Records current and previous account state strings with a timestamp.
 */
package com.caltavik.android.database.entities.user

data class AccountState (val timestamp: Long, val current: String, val prev: String){
    constructor() : this(1, "", "");
}
