package rxutil

import androidx.loader.content.Loader
import app.rx.RxBridge
import rx.Observable

/**
 * The loader's results as a shared observable subscribed on the main thread (see RxBridge).
 */
fun <T> Loader<T>.toObservable(): Observable<T> = RxBridge.toObservable(this)
