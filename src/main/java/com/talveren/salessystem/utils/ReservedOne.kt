/*
 * Declares ReservedOne, an empty class with no members, state or behavior.
 */
package com.talveren.salessystem.utils

class ReservedOne
