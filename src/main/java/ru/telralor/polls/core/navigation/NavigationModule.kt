/*
 * Declares an empty Koin module, so it adds no definitions.
 */
package ru.telralor.polls.core.navigation

import org.koin.dsl.module

val navigationModule = module { }
