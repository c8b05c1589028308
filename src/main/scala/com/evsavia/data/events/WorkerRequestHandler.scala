package com.evsavia.data.events

/**
 * A trait for the different types of workers to implement.
 */
trait WorkerRequestHandler {
  /**
   * Called by Worker.receive with the payload of each WorkerRequest. Implementations match on its
   * runtime type.
   */
  def work(request: Any): Unit
}
