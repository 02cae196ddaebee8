/*
 * Declares the storage Koin module; its block is empty, so loading it registers no definitions.
 */
package ru.telralor.polls.storage.db

import org.koin.dsl.module

val storageModule = module { }
