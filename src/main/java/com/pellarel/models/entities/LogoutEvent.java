/*
 * Holds no fields or behavior; an instance carries meaning only through its type.
 */
package com.pellarel.models.entities;

public class LogoutEvent
{
    public LogoutEvent(){
    }

}
