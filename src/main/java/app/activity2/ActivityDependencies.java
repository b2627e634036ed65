/*
 * Bundles the hosting AppCompatActivity with an IxleTraRepository into one immutable holder; the
 * constructor rejects a null for either argument through Kotlin's parameter checks before
 * assigning the final fields.
 */
package app.activity2;

import androidx.appcompat.app.AppCompatActivity;

import app.zalvevel.IxleTraRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDependencies {

    public final AppCompatActivity activity;
    public final IxleTraRepository repository;

    public ActivityDependencies(AppCompatActivity appCompatActivity, IxleTraRepository ixleTraRepository) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        Intrinsics.checkNotNullParameter(ixleTraRepository, "repository");
        this.activity = appCompatActivity;
        this.repository = ixleTraRepository;
    }
}
