/*
 * AddressSelectorView implements it and keeps its own copy of each map it receives.
 */
package com.talveren.address.core

/**
 * Receives the letter index of the list an AddressAdapter shows: each initial letter mapped to
 * the position of its first item (for example {B=0, G=1, S=2}).
 */
interface LetterIndexReceiver {
    fun setLetterIndex(letterIndex: Map<String, Int>)
}
