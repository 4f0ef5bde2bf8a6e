package unnamed

/** HomeFragment's names for its list adapters' base, ListAdapter2 (DashboardSectionAdapter, CustomLinkRowDelegate). */
typealias SectionAdapter = ListAdapter2
typealias SectionErrorHolder = ListAdapter2
typealias SectionFooterAdapter = ListAdapter2
