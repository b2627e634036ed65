package rewards.home

/**
 * The request a content feed tab pushes into SessionStatusViewModel.sessionRequests each time it
 * resumes; it carries nothing, so one shared instance serves every request.
 */
object ContentFeedState
