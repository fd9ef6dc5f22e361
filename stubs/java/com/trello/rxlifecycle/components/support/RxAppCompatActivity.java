/*
 * Stand-in for RxLifecycle 1.0's com.trello.rxlifecycle.components.support.RxAppCompatActivity
 * (the served rxlifecycle-components extends the old support library's AppCompatActivity; this app
 * is on AndroidX). It records the activity's lifecycle in a BehaviorSubject and hands
 * bindToLifecycle() on to the served rxlifecycle core, so a bound stream ends at the event that
 * matches the one it was bound in (CREATE ends at DESTROY, START at STOP, RESUME at PAUSE).
 */
package com.trello.rxlifecycle.components.support;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.OutsideLifecycleException;
import com.trello.rxlifecycle.RxLifecycle;

import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public abstract class RxAppCompatActivity extends AppCompatActivity {
    private enum Event { CREATE, START, RESUME, PAUSE, STOP, DESTROY }

    private static final Func1<Event, Event> END_OF = new Func1<Event, Event>() {
        @Override
        public Event call(Event event) {
            switch (event) {
                case CREATE:
                    return Event.DESTROY;
                case START:
                    return Event.STOP;
                case RESUME:
                    return Event.PAUSE;
                case PAUSE:
                    return Event.STOP;
                case STOP:
                    return Event.DESTROY;
                default:
                    throw new OutsideLifecycleException("Cannot bind to Activity lifecycle when outside of it.");
            }
        }
    };

    private final BehaviorSubject<Event> lifecycle = BehaviorSubject.create();

    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycle, END_OF);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.onNext(Event.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.onNext(Event.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.onNext(Event.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.onNext(Event.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.onNext(Event.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.onNext(Event.DESTROY);
        super.onDestroy();
    }
}
