/*
 * Declares an empty Koin module that adds no definitions.
 */
package ru.telralor.polls.profile.di

import org.koin.dsl.module

val profileModule = module { }
