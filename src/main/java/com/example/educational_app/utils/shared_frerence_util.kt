/*
 * Declares one class, with no members, constructor parameters or behaviour.
 */
package com.example.educational_app.utils

class shared_frerence_util
