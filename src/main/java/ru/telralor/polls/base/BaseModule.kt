/*
 * An empty Koin module that declares no definitions.
 */
package ru.telralor.polls.base

import org.koin.dsl.module

val baseModule = module { }
