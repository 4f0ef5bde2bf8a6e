package unnamed

/** HomeFragment's names for its list adapters' base, SingleLayoutAdapter (DashboardSectionAdapter, CustomLinkRowDelegate). */
typealias SectionAdapter = SingleLayoutAdapter
typealias SectionErrorHolder = SingleLayoutAdapter
typealias SectionFooterAdapter = SingleLayoutAdapter
