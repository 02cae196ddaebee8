/*
 * Declares an empty Koin module with no definitions in it.
 */
package ru.telralor.polls.projects.di

import org.koin.dsl.module

val projectsModule = module { }
