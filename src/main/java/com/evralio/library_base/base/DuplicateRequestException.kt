/*
 * IOException thrown when the same URL is already in flight.
 */
package com.evralio.library_base.base

import java.io.IOException

class DuplicateRequestException : IOException()
