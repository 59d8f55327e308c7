package com.galrero.pellarel.model.nest;

/**
 * Gson model for the Nest account that a Nest entry belongs to. The app reads none of its
 * fields, so it only carries the object through.
 */
public class NestUser{
}
